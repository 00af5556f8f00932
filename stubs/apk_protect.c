/* Stand-in for the app's native protection library apk-protect: the protection runtime is not
 * rebuilt, so NativeUtil.javaInit does nothing. */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_veltevio_sdk_util_NativeUtil_javaInit(JNIEnv *env, jclass cls, jobject context) {
}
