/*
 * Stand-in for the bank's PassGuard native library (the secure keyboard's device part), which four screens load with
 * System.loadLibrary("PassGuard") before using cn.passguard.PassGuardEdit. The Java stand-in in stubs/cn/passguard does
 * the work, so this library only has to exist: the build compiles it to target/native/libPassGuard.so and the tests
 * run with that folder on java.library.path.
 */
