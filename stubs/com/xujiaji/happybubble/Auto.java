// Stand-in for HappyBubble (com.xujiaji.happybubble): which sides a BubbleDialog may flip between.
package com.xujiaji.happybubble;

public enum Auto {
    AROUND, UP_AND_DOWN, LEFT_AND_RIGHT
}
