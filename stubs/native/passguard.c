/*
 * Stand-in for the native library "PassGuard" (libPassGuard.so of the PassGuard secure password
 * input library, not available). MyApplication calls System.loadLibrary("PassGuard"); the Java
 * stand-in cn.passguard.PassGuardEdit does its work in Java and calls no native method, so this
 * translation unit is empty: built as libPassGuard.so it only lets the library load.
 */
