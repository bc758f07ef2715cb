package com.evvalia.api;

/**
 * Activity whose Rx streams can be bound to its lifecycle (bindToLifecycle / bindUntilEvent),
 * through RxLifecycle's AppCompat activity.
 */
public abstract class RxAppCompatActivity extends com.trello.rxlifecycle3.components.support.RxAppCompatActivity {
}
