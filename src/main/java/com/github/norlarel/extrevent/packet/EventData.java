package com.github.norlarel.extrevent.packet;

import java.util.List;

/**
 * Event data received as JSON.
 * Field names must match the JSON keys (gson deserializes by field name).
 */
public class EventData {
    public String id;
    public String name;
    public String phase;
    public long timeLeft;
    public boolean rewardsEnabled;
    /**
     * Gson leaves a list null when its key is missing from the JSON, so callers must check before
     * iterating.
     */
    public List<RewardItemData> rewardsPlace1;
    public List<RewardItemData> rewardsPlace2;
    public List<RewardItemData> rewardsPlace3;
    public List<ScoreEntry> topScores;
    public int playerScore;
    public int playerRank;
}
