/*
 * Turns a cache key into a hex SHA-256 string of the bytes the key writes into a digest,
 * remembering up to 1000 results in a least-recently-used map so repeated keys skip the hashing.
 */
package com.renvelia.collage.util.image.cache;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SafeKeyGenerator {

	private final LruCache<Key, String> loadIdToSafeHash = new LruCache<Key, String>(1000L);

	public String getSafeKey(Key key) {
		String safeKey;
		// Only map access is locked; hashing runs unlocked, so two threads may both hash the same
		// key.
		synchronized (loadIdToSafeHash) {
			safeKey = loadIdToSafeHash.get(key);
		}
		if (safeKey == null) {
			try {
				MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
				key.updateDiskCacheKey(messageDigest);
				safeKey = Util.sha256BytesToHex(messageDigest.digest());
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			}catch (Exception e){
				e.printStackTrace();
			}
			synchronized (loadIdToSafeHash) {
				loadIdToSafeHash.put(key, safeKey);
			}
		}
		return safeKey;
	}
}
