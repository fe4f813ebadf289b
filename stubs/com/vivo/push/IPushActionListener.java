package com.vivo.push;

/** Stands in for vivo push's IPushActionListener: told the state a push action ended in (0 is success). */
public interface IPushActionListener {
    void onStateChanged(int state);
}
