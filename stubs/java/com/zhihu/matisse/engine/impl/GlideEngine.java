// Part of the Matisse replacement (not served): the Glide thumbnail loader the app names. The
// system picker loads its own thumbnails, so it has nothing to do.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
