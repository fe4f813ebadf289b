/*
 * onStart runs on launch()'s calling thread; the others come through a main-looper Handler.
 */
package top.zibin.luban;

import java.io.File;

/** Stands in for Luban's OnCompressListener: told, on the main thread, of the start and the result. */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
