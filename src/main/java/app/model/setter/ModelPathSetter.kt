/*
 * Receives an array of model file paths, such as fa then fd, or one body path.
 */
package app.model.setter

interface ModelPathSetter {

    fun setModelPaths(items: Array<String>)
}
