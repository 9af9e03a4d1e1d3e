package org.galnetor.misc.items;

public class MiscFoods {
}
