/*
 * Holder for one favorite entry: name is shown in the list and id holds the link, and Gson stores
 * both fields by their names.
 */
package com.app.kurda;

public class listitem {
    public String name;
    public String id;

    listitem(String n, String i)
    {
        this.name=n;
        this.id=i;
    }
}
