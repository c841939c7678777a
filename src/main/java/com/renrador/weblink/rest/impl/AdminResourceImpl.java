/*
 * Gives the admin API a listing of every weblink group regardless of owner, by passing an
 * always-true filter to the shared group store.
 */
package com.renrador.weblink.rest.impl;

import com.renrador.weblink.rest.api.AdminResource;
import com.renrador.weblink.rest.model.WeblinkGroupListElementRepresentation;

import java.util.List;

import javax.inject.Inject;

public class AdminResourceImpl implements AdminResource {

	@Inject
	WeblinkGroupsResourceImpl weblinkGroups;

	@Override
	public List<WeblinkGroupListElementRepresentation> getWeblinkGroups() {
		return weblinkGroups.list(group -> true);
	}
}
