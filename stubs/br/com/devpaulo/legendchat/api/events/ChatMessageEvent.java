package br.com.devpaulo.legendchat.api.events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.bukkit.entity.Player;

/**
 * Stand-in for Legendchat's chat event: one message on a channel whose format holds {tag}
 * placeholders, which listeners fill.
 */
@RequiredArgsConstructor
public class ChatMessageEvent {

    private static final Pattern TAG = Pattern.compile("\\{(\\w+)\\}");

    @Getter private final Player sender;
    private final String format;
    private final String message;
    private final Map<String, String> tagValues = new HashMap<>();

    /** The tag names in the channel's format. */
    public List<String> getTags() {
        List<String> tags = new ArrayList<>();
        Matcher matcher = TAG.matcher(format);
        while (matcher.find()) tags.add(matcher.group(1));
        return tags;
    }

    public void setTagValue(String tag, String value) {
        tagValues.put(tag, value);
    }

    /** The line the chat sends: the format with each tag replaced by its value, or by nothing when unset, then the message. */
    public String getLine() {
        String line = format;
        for (String tag : getTags()) line = line.replace("{" + tag + "}", tagValues.getOrDefault(tag, ""));
        return line + message;
    }
}
