// Stand-in for the Momo beauty SDK (com.momocv.MMBox): one detected object.
package com.momocv;

public class MMBox {
    public String class_name_;
    public int class_index_, x_, y_, width_, height_;
}
