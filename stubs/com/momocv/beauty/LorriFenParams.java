// Stand-in for the Momo beauty SDK (com.momocv.beauty.LorriFenParams): body warp input.
package com.momocv.beauty;

public class LorriFenParams {
    public LorriFenGroup[] body_warp_params_group_;
    public float[][] body_keypoints_;
    public int image_width_, image_height_, rotate_degree_, restore_degree_;
    public boolean fliped_show_, body_warp_gradual_switch_;
    public float body_warp_gradual_thresh_;
}
