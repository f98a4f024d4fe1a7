/*
 * A Throwable with a fixed message telling callers to initialise the SDK first.
 */
package com.dalmetec.sdk.core.exception

class RecommendNotInitException() :
    Throwable("Init Recommend SDK before using.")
