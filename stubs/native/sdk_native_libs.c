/*
 * Stand-in for the SDK's two native libraries (can't be had): NativeLibsLoader.loadLibs() loads them by
 * their hidden names (StringTable 21266 and 21267, i.e. libs21266.so and libs21267.so) before
 * DemoInitializingActivity opens. No Java or Kotlin code on any path calls a function of them
 * (CameraHelper's two `external` functions are declared but never called), so the library holds
 * nothing: loading it is all the code asks for. app/pom.xml compiles this file with gcc under both
 * names into app/target/native, which is on java.library.path of the tests and the launch.
 */
