package app.beauty.core.module

import project.android.imageprocessing.filter.BasicFilter

/** First filter of the module chain. */
class RootModuleFilter : BasicFilter()
