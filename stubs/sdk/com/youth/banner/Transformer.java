// Stand-in for youth Banner's slide transitions; Default switches slides without an effect.
package com.youth.banner;

public enum Transformer {
    Default
}
