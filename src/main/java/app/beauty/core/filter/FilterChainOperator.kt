package app.beauty.core.filter

/** The filter group that modules add their filters to. */
typealias FilterChainOperator = app.facedetect.filter.FaceDetectFilterGroup
