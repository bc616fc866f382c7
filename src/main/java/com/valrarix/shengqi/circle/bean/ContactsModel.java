/*
 * Stores a contact's display name as a CharSequence, so styled text is kept, together with a first
 * letter that callers set.
 */
package com.valrarix.shengqi.circle.bean;

/**
 * 通讯录的实体类
 */

public class ContactsModel {

    private CharSequence name;


    private String firstLetter;


    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String last) {
        this.firstLetter = last;
    }

    public CharSequence getName() {
        return name;
    }


    public void setName(CharSequence name) {
        this.name = name;
    }
}
