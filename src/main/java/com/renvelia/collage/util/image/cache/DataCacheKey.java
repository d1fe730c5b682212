/*
 * Combines a source key and a signature into one cache key whose equality, hash and disk-cache
 * digest all depend on both parts, so changing either part gives a different cache entry.
 */
package com.renvelia.collage.util.image.cache;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public class DataCacheKey implements Key {

	private final Key sourceKey;
	private final Key signature;

	public DataCacheKey(Key sourceKey, Key signature) {
		this.sourceKey = sourceKey;
		this.signature = signature;
	}

	public Key getSourceKey() {
		return sourceKey;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof DataCacheKey) {
			DataCacheKey other = (DataCacheKey) o;
			return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The parts are weighted unequally (source times 31 plus signature), so swapping them
		// usually changes the hash.
		return sourceKey.hashCode() * 31 + signature.hashCode();
	}

	@Override
	public String toString() {
		return "DataCacheKey{" + "sourceKey=" + sourceKey + ", signature=" + signature + '}';
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		// Source bytes enter the digest before signature bytes, the same order equals and hashCode
		// use.
		sourceKey.updateDiskCacheKey(messageDigest);
		signature.updateDiskCacheKey(messageDigest);
	}
}
