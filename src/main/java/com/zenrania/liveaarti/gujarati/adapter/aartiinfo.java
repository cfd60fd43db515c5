/*
 * Serializable so that a whole aarti can travel as an Intent extra; the tests pass it under the
 * key aarti.
 */
package com.zenrania.liveaarti.gujarati.adapter;

import java.io.Serializable;

/**
 * One aarti. imggod names its drawable, its local file imggod.mp3 and its remote imggod.mp3.
 */
public class aartiinfo implements Serializable {
    public String name;
    public String imggod;

    public aartiinfo(String name, String imggod) {
        this.name = name;
        this.imggod = imggod;
    }
}
