@file:JvmName("CoroutineIntrinsicsJvm")
@file:JvmMultifileClass

package app.coroutines

// Part of the multifile facade CoroutineIntrinsicsJvm; the declarations are in CoroutineIntrinsicsKt.kt.
