package com.github.norlarel.extrevent.packet;

/**
 * Score entry received as JSON.
 * Field names must match the JSON keys (gson deserializes by field name).
 */
public class ScoreEntry {
    /**
     * A missing playerName key leaves it null, and a missing score leaves 0.
     */
    public String playerName;
    public int score;
}
