/* Stand-in for the game's native library (libMyGame, the cocos2d-x game), which is not in this
 * project: the static natives of JniTestHelper, each printing its name and arguments. */
#include <jni.h>
#include <stdio.h>

#define NATIVE(name) JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_JniTestHelper_##name

static void print(JNIEnv *env, const char *name, jstring arg)
{
    const char *s = (*env)->GetStringUTFChars(env, arg, NULL);
    printf("%s: %s\n", name, s);
    fflush(stdout);
    (*env)->ReleaseStringUTFChars(env, arg, s);
}

NATIVE(SendInfo)(JNIEnv *env, jclass c, jstring msg)
{
    print(env, "SendInfo", msg);
}

NATIVE(setPackageName)(JNIEnv *env, jclass c, jstring name)
{
    print(env, "setPackageName", name);
}

NATIVE(viewAdsInfo)(JNIEnv *env, jclass c, jstring placeID, jstring info)
{
    print(env, "viewAdsInfo", placeID);
    print(env, "viewAdsInfo", info);
}

NATIVE(rewardAdsLoadedCallback)(JNIEnv *env, jclass c, jstring info)
{
    print(env, "rewardAdsLoadedCallback", info);
}
