/*
 * Builds NV21 images and runs them through detection, feature extraction and pair matching in that
 * order. feature() needs exactly one face from detection, then extracts from that face's rectangle
 * and angle; score() matches two features and returns the similarity. The same seed gives the same
 * pixels, so two photos of seed 1 must score above 0.9, seeds 1 and 2 below 0.3, and a blank image
 * must give no face.
 */
package com.arcsoft.facerecognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import com.arcsoft.facedetection.AFD_FSDKEngine;
import com.arcsoft.facedetection.AFD_FSDKError;
import com.arcsoft.facedetection.AFD_FSDKFace;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** The face engines' stand-in, run as UserHeaderActivity runs them: detect, extract, match. */
@RunWith(RobolectricTestRunner.class)
public class FaceMatchTest {
    /**
     * Both even, as NV21 needs for its half-size colour plane.
     */
    private static final int W = 120, H = 160;

    /** An NV21 "photo": a patterned face area on a flat background, the pattern drawn from seed. */
    private static byte[] photo(long seed) {
        // NV21 holds W*H brightness bytes and then W*H/2 colour bytes: 120*160*3/2 = 28800 bytes.
        byte[] data = new byte[W * H * 3 / 2];
        // 128 is mid grey for brightness and neutral for colour, giving a flat background.
        java.util.Arrays.fill(data, (byte) 128);
        Random random = new Random(seed);
        // The pattern fills rows 30 to 129 and columns 20 to 99 of the brightness plane only, an
        // 80 by 100 area, each pixel 40 to 219.
        for (int y = 30; y < 130; y++) {
            for (int x = 20; x < 100; x++) {
                data[y * W + x] = (byte) (40 + random.nextInt(180));
            }
        }
        return data;
    }

    private static AFR_FSDKFace feature(byte[] data) {
        AFD_FSDKEngine fd = new AFD_FSDKEngine();
        assertEquals(AFD_FSDKError.MOK, fd.AFD_FSDK_InitialFaceEngine("app", "fd", AFD_FSDKEngine.AFD_OPF_0_HIGHER_EXT, 16, 5).getCode());
        List<AFD_FSDKFace> faces = new ArrayList<>();
        fd.AFD_FSDK_StillImageFaceDetection(data, W, H, AFD_FSDKEngine.CP_PAF_NV21, faces);
        // Exactly one face is required; extraction below uses it.
        assertEquals(1, faces.size());
        AFR_FSDKEngine fr = new AFR_FSDKEngine();
        fr.AFR_FSDK_InitialEngine("app", "fr");
        AFR_FSDKFace face = new AFR_FSDKFace();
        assertEquals(AFR_FSDKError.MOK, fr.AFR_FSDK_ExtractFRFeature(data, W, H, AFR_FSDKEngine.CP_PAF_NV21,
                new Rect(faces.get(0).getRect()), faces.get(0).getDegree(), face).getCode());
        return face.clone();
    }

    private static float score(AFR_FSDKFace a, AFR_FSDKFace b) {
        AFR_FSDKEngine engine = new AFR_FSDKEngine();
        engine.AFR_FSDK_InitialEngine("app", "fr");
        AFR_FSDKMatching matching = new AFR_FSDKMatching();
        assertEquals(AFR_FSDKError.MOK, engine.AFR_FSDK_FacePairMatching(a, b, matching).getCode());
        return matching.getScore();
    }

    @Test
    public void samePhotoMatches() {
        // The score is a fraction; times 100 it is compared as a percentage against 90.
        assertTrue(score(feature(photo(1)), feature(photo(1))) * 100 > 90);
    }

    @Test
    public void anotherPhotoDoesNotMatch() {
        assertTrue(score(feature(photo(1)), feature(photo(2))) * 100 < 30);
    }

    @Test
    public void flatImageHasNoFace() {
        AFD_FSDKEngine fd = new AFD_FSDKEngine();
        fd.AFD_FSDK_InitialFaceEngine("app", "fd", AFD_FSDKEngine.AFD_OPF_0_HIGHER_EXT, 16, 5);
        // A new array is all zero bytes, with no patterned area, so detection should find nothing.
        byte[] flat = new byte[W * H * 3 / 2];
        List<AFD_FSDKFace> faces = new ArrayList<>();
        fd.AFD_FSDK_StillImageFaceDetection(flat, W, H, AFD_FSDKEngine.CP_PAF_NV21, faces);
        assertTrue(faces.isEmpty());
    }
}
