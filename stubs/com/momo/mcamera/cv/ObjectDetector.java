// Stand-in for the Momo beauty SDK (com.momo.mcamera.cv.ObjectDetector): object model holder (the model is only remembered).
package com.momo.mcamera.cv;

public class ObjectDetector {
    private static final ObjectDetector INSTANCE = new ObjectDetector();
    private String modelPath;

    public static ObjectDetector getInstance() { return INSTANCE; }

    public void loadModel(String path) { modelPath = path; }
}
