// Stand-in for Curios' CuriosApi: registered curios, player slots and slot tags from the data packs.
package top.theillusivec4.curios.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.stream.Stream;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public final class CuriosApi {
    private static final Map<Item, ICurioItem> CURIOS = new HashMap<>();
    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();
    private static final Map<String, JsonArray> TAGS = new HashMap<>();
    private static List<String> playerSlots;

    public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        // Entities other than players always get an empty inventory here, while Curios can give
        // slots to any entity listed in its entities data.
        if (!(entity instanceof Player)) return new LazyOptional<>(null);
        return new LazyOptional<>(INVENTORIES.computeIfAbsent(entity, player -> new ICuriosItemHandler(player, playerSlots())));
    }

    public static void registerCurio(Item item, ICurioItem curio) { CURIOS.put(item, curio); }

    public static ICurioItem getCurio(Item item) { return CURIOS.get(item); }

    public static boolean fits(ItemStack stack, String slot) {
        JsonArray tag = TAGS.computeIfAbsent(slot, key -> {
            URL url = CuriosApi.class.getClassLoader().getResource("data/curios/tags/items/" + key + ".json");
            return url == null ? new JsonArray() : read(url).getAsJsonArray("values");
        });
        // Only literal item ids in the slot's own tag file match; tag references in its values are
        // not expanded as the game's tag loading would.
        return tag.contains(new JsonPrimitive(String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_()))));
    }

    private static List<String> playerSlots() {
        if (playerSlots != null) return playerSlots;
        List<String> slots = new ArrayList<>();
        try {
            for (URL data : Collections.list(CuriosApi.class.getClassLoader().getResources("data"))) {
                try (Stream<Path> files = Files.walk(Path.of(data.toURI()))) {
                    for (Path file : files.filter(f -> f.toString().matches(".*/curios/entities/[^/]+\\.json")).toList()) {
                        JsonObject json = read(file.toUri().toURL());
                        if (json.getAsJsonArray("entities").contains(new JsonPrimitive("player"))) {
                            json.getAsJsonArray("slots").forEach(slot -> slots.add(slot.getAsString()));
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        playerSlots = slots;
        return slots;
    }

    private static JsonObject read(URL url) {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
