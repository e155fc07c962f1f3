/*
 * Shows four fixed live channels, each a logo drawable and a name, in a RecyclerView via
 * ChannelAdapter. On a tap it starts ExoPlayer1 with that channel's HLS playlist address and
 * title. Unlike the movie fragments, it inflates fragment2 and finds rv_channels. The if chain
 * matches positions 0 to 3 to the order of the add calls and stores its choice in fields that the
 * lambda can assign.
 */
package com.privonex.gk.grm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class Fragment4 extends Fragment {

    RecyclerView ChannelsRV;
    String hlsUri;
    String channelTit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment2, container, false);
        ChannelsRV = root.findViewById(R.id.rv_channels);
        ArrayList<Channel> freeChannels = new ArrayList<>();
        freeChannels.add(new Channel(R.drawable.tv34100, "34100 TV"));
        freeChannels.add(new Channel(R.drawable.diavata, "DIAVATA TV"));
        freeChannels.add(new Channel(R.drawable.galaxy, "GALAXY GR"));
        freeChannels.add(new Channel(R.drawable.netv, "NETV TORONTO"));
        ChannelAdapter adapter = new ChannelAdapter(getActivity(), freeChannels);
        ChannelsRV.setAdapter(adapter);
        // Each branch pairs an .m3u8 playlist address with the same name shown in the list; for
        // example, position 2 sends the third channel. Any other position reuses the last values
        // set.
        adapter.setOnItemClickListener((position) -> {
            Intent intent = new Intent(getActivity(), ExoPlayer1.class);
            if(position == 0){
                hlsUri = "https://s1.cystream.net/live/34100/playlist.m3u8";
                channelTit = "34100 TV";
            }
            if(position == 1){
                hlsUri = "https://video.streams.ovh:1936/DiavataTV/DiavataTV/playlist.m3u8";
                channelTit = "DIAVATA TV";
            }
            if(position == 2){
                hlsUri = "https://channel.streams.ovh:1936/galaxygr-1/galaxygr-1/playlist.m3u8";
                channelTit = "GALAXY GR";
            }
            if(position == 3){
                hlsUri = "https://live.streams.ovh/NetvToronto/NetvToronto/playlist.m3u8";
                channelTit = "NETV TORONTO";
            }
            // Only the address string and the title go into the intent; the logo is not passed.
            intent.putExtra("hlsUri", hlsUri);
            intent.putExtra("channelTit", channelTit);
            startActivity(intent);
        });
        return root;
    }
}
