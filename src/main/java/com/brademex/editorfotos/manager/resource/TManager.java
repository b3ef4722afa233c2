/*
 * Read access to an indexed set of resources, by position or by name.
 */
package com.brademex.editorfotos.manager.resource;

public interface TManager {
    public int getCount();

    public TRes getRes(int pos);

    public TRes getRes(String name);

    public boolean isRes(String name);
}
