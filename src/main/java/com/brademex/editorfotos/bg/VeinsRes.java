/*
 * Image resource type for the texture entries that VeinsManager builds.
 */
package com.brademex.editorfotos.bg;

import com.brademex.lib.resource.WBImageRes;

public class VeinsRes extends WBImageRes {

}
