/*
 * Declares an empty public class with no fields or methods.
 */
package com.google.android.gms.ads.ez;

public class NewEzAdControl {

}
