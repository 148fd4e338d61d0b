package com.galrira.pocket.inherit;

import in.srain.cube.views.ptr.PtrDefaultHandler2;

/**
 * Pull-to-refresh handler with load-more; callers override refresh, load-more and both checks.
 */
public abstract class PtrDefaultHandlerLoad extends PtrDefaultHandler2 {
}
