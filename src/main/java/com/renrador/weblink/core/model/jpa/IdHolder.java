/*
 * Lets objects read and replace an identifier whose type must be serializable.
 */
package com.renrador.weblink.core.model.jpa;

import java.io.Serializable;

public interface IdHolder<I extends Serializable> {

    I getId();

    void setId(I id);
}
