package com.re.co.b;

/**
 * Base of the beans that the config holder parses from JSON.
 */
public abstract class AbsConfigBean {
}
