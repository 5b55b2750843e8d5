// Stand-in for the Pangle ad SDK, not the real library: how an ad is meant to be loaded (placeholders load the same
// either way).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD,
    LOAD
}
