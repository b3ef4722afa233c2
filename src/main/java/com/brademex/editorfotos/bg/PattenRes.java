/*
 * Image resource type for patterns, which the grid adapter draws as circular icons.
 */
package com.brademex.editorfotos.bg;

import com.brademex.lib.resource.WBImageRes;

public class PattenRes extends WBImageRes {

}
