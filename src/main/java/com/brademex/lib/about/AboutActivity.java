/*
 * An empty class with no fields or methods, so it adds no behavior.
 */
package com.brademex.lib.about;

public class AboutActivity {

}
