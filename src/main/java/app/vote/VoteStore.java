/*
 * Keeps template votes in a LinkedHashMap keyed by templateId|designVersion and mirrors them to a
 * JSON array file. The constructor loads the file if it exists, counting unreadable, corrupt and
 * rejected entries in DiagCounters. recordVote validates its input, stamps the vote with the
 * clock's Instant, replaces any earlier vote under the same key and saves at once. If the save
 * fails, it restores the map and rethrows. save writes every vote to a temporary file in the same
 * directory and then moves that file over the real one.
 */
package app.vote;

import A.k_2;

import kotlin.jvm.internal.Intrinsics;

import W1.h_2;

import K1.d_2;

import N1.a_2;

import crashreport.DiagCounters;

import analytics.event.ClockSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Instant;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VoteStore {
    public final File file;
    public final a_2 clock;

    /**
     * Insertion order decides the order of the saved array; putting an existing key again keeps
     * that key's first position.
     */
    public final LinkedHashMap votes;
    public final File tempFile;
    /**
     * Set only when the file exists but cannot be read; unparseable JSON leaves it false, so a
     * later save overwrites that file.
     */
    private boolean loadFailed;

    public VoteStore(File file) {
        a_2 clock = new ClockSource(1);
        this.file = file;
        this.clock = clock;
        this.votes = new LinkedHashMap();
        this.tempFile = new File(file.getParentFile(), k_2.i(file.getName(), ".tmp"));
        // A missing file, or a directory at this path, leaves the store empty with saving allowed.
        if (file.isFile()) {
            String text;
            try {
                text = d_2.n0(file, W1.a_2.a);
            } catch (Exception unused) {
                DiagCounters.increment(1, "unreadable_votes");
                this.loadFailed = true;
                return;
            }
            JSONArray jsonArray;
            try {
                jsonArray = new JSONArray(text);
            } catch (Exception unused) {
                DiagCounters.increment(1, "corrupt_votes");
                return;
            }
            int discarded = 0;
            int len = jsonArray.length();
            int i = 0;
            while (i < len) {
                TemplateVote v = null;
                try {
                    // An element that is not an object, or that parseVote rejects with an
                    // exception, is counted in discarded; a null result from parseVote is skipped
                    // without being counted.
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Intrinsics.checkNotNullExpressionValue(jsonObject, "getJSONObject(...)");
                    v = app.teldemex.ui2.TeldemexScreens.parseVote(jsonObject);
                } catch (Exception unused) {
                    discarded++;
                }
                if (v != null) {
                    String key = cacheKey(v.designVersion, v.templateId);
                    this.votes.put(key, v);
                }
                i++;
            }
            DiagCounters.increment(discarded, "discarded_votes");
        }
    }

    /**
     * For example, templateId "poster" with version 3 gives "poster|3".
     */
    public static String cacheKey(int designVersion, String templateId) {
        return templateId + "|" + designVersion;
    }

    public void save() throws IOException, JSONException {
        // Throwing before any write leaves the unreadable file untouched.
        if (this.loadFailed) {
            throw new IOException("votes file could not be loaded");
        }
        JSONArray result = new JSONArray();
        Collection coll = this.votes.values();
        Intrinsics.checkNotNullExpressionValue(coll, "<get-values>(...)");
        Iterator it = coll.iterator();
        while (it.hasNext()) {
            TemplateVote v = (TemplateVote) it.next();
            JSONObject json = new JSONObject();
            json.put("template_id", v.templateId);
            json.put("design_version", v.designVersion);
            json.put("vote", v.vote.apiValue);
            VoteReason r = v.reason;
            if (r != null) {
                json.put("reason", r.apiValue);
            }
            json.put("context", v.context.apiValue);
            json.put("updated_at", v.updatedAt);
            result.put(json);
        }
        File p = this.file;
        File fParent = p.getParentFile();
        // getParentFile returns null for a bare file name, in which case no directory is created.
        if (fParent != null) {
            fParent.mkdirs();
        }
        // Write to the temporary file first, then replace the real file in one move.
        d_2.o0(this.tempFile, result.toString(), W1.a_2.a);
        // If writing the temporary file throws, this move never runs and the real file is
        // unchanged; REPLACE_EXISTING lets the move overwrite an existing file.
        Files.move(this.tempFile.toPath(), this.file.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public boolean recordVote(String templateId, int designVersion, VoteChoice vote, VoteReason reason, PhotoContext context) throws IOException, JSONException {
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        Intrinsics.checkNotNullParameter(vote, "vote");
        Intrinsics.checkNotNullParameter(context, "context");
        if (h_2.s0(templateId)) {
            throw new IllegalArgumentException("template_id vacio");
        }
        // Both checks run before the map is touched, so rejected input changes neither the state
        // nor the file.
        if (designVersion < 1) {
            throw new IllegalArgumentException("design_version debe ser >= 1");
        }
        String key = cacheKey(designVersion, templateId);
        // existed is computed before the put, so the return value reflects what was stored before
        // this call.
        boolean existed = this.votes.get(key) != null;
        TemplateVote previous = (TemplateVote) this.votes.get(key);
        String instant = ((Instant) this.clock.a()).toString();
        boolean newVote = true;
        Intrinsics.checkNotNullExpressionValue(instant, "toString(...)");
        this.votes.put(key, new TemplateVote(templateId, designVersion, vote, reason, context, instant));
        try {
            // Only IOException triggers the rollback; other exceptions from save propagate with
            // the new vote still in the map. After a failed load, every call rolls back and
            // rethrows.
            save();
        } catch (IOException err) {
            // Roll back the in-memory change when the file could not be written.
            if (previous != null) {
                this.votes.put(key, previous);
            } else {
                this.votes.remove(key);
            }
            throw err;
        }
        // Returns true for the first vote under this key and false when an earlier vote was
        // replaced.
        if (existed) newVote = false;
        return newVote;
    }
}
