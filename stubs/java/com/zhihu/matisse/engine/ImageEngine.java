// Part of the Matisse replacement (not served): the picker's thumbnail loader. The system picker
// the replacement opens loads its own thumbnails, so nothing is asked of it.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
