package quaranix.com.palmaccount.tool.pic;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Matisse 图片加载引擎. The picker stand-in's ImageEngine declares no members (it draws no
 * thumbnail grid), so this class has nothing to implement.
 */
public class MyGlideEngine implements ImageEngine {
}
