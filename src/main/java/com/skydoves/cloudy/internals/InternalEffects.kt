package com.skydoves.cloudy.internals
