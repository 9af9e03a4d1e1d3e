// Stand-in for Legends com.tihyo.legends.client.gui.bookoflegends.BookOfLegends: the Book of Legends screen helpers.
package com.tihyo.legends.client.gui.bookoflegends;

public class BookOfLegends {
    public static String getTimeConverstion(int ticks) {
        int seconds = ticks / 20;
        return seconds >= 60 ? seconds / 60 + "m " + seconds % 60 + "s" : seconds + "s";
    }
}
