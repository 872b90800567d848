// Stand-in for Matisse's ImageEngine: the thumbnail loader a picker grid would use; the stand-in picker draws no grid.
package com.zhihu.matisse.engine;

/**
 * Empty, unlike Matisse's ImageEngine, which declares the thumbnail and image loading methods.
 */
public interface ImageEngine {
}
