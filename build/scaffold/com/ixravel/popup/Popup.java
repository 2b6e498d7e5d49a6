package com.ixravel.popup;

public class Popup {
    public Popup(Object... args) {
    }

}
