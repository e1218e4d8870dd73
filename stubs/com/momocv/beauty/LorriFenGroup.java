// Stand-in for the Momo beauty SDK (com.momocv.beauty.LorriFenGroup): body warp levels.
package com.momocv.beauty;

public class LorriFenGroup {
    public float body_width_, legs_length_, up_body_scale_factor_;
}
