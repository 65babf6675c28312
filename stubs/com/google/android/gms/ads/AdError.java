// Ads SDK stand-in.
package com.google.android.gms.ads;

/**
 * Unlike the SDK's AdError, it carries no code, message or domain.
 */
public class AdError {
}
