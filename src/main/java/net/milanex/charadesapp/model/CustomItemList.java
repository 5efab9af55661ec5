/*
 * Holds one name string, which toString returns unchanged.
 */
package net.milanex.charadesapp.model;

public class CustomItemList {

    public String nome;

    @Override
    public String toString() {
        return nome;
    }
}
