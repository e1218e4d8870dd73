// Stand-in for the Momo beauty SDK (com.momocv.beauty.LorriFenInfo): body warp output (stays empty).
package com.momocv.beauty;

public class LorriFenInfo {
}
