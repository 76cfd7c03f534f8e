/*
 * Serializable single-method callback taking one argument of type T, returning nothing.
 */
package me.solrovo.moreitems.loader.loaderutils.nbtapi.changeme.nbtapi.utils.annotations.ref;

import java.io.Serializable;

public interface MethodRefrence1<T> extends Serializable {

	public abstract void callable(T obj);

	
}
