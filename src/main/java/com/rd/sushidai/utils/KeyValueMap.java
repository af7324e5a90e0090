package com.rd.sushidai.utils;

import java.util.LinkedHashMap;

/**
 * 按放入顺序保存的键值表(ObjectCache 用)。
 */
public class KeyValueMap<K, V> extends LinkedHashMap<K, V> {
}
