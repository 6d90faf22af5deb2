// Stand-in for MMKV's MMKVLogLevel: the log level passed to MMKV.initialize (ignored here).
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelNone
}
