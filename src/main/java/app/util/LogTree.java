package app.util;

import timber.log.Timber;

/**
 * The app's Timber tree: writes every Timber call to the Android log, tagged with the calling
 * class unless a tag is given.
 */
public class LogTree extends Timber.DebugTree {
}
